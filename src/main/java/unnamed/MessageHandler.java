/*
 * Handler whose final dispatchMessage always delegates to dispatch, which subclasses may override.
 * The default dispatch performs the normal Handler dispatch, so an override that never calls
 * super.dispatch leaves the message undelivered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void dispatchMessage(Message message) {
        dispatch(message);
    }

    public void dispatch(Message message) {
        super.dispatchMessage(message);
    }

}

package unnamed;

import java.util.Map;

/**
 * Lets a handler be registered on an EventSource while it receives the delegate as the source of
 * each event.
 */
public final class ForwardingListener implements EventHandler<EventSource> {
    public final EventHandler<? super JsEngine> listener;
    public final EngineWrapper delegate;

    public ForwardingListener(EngineWrapper delegate, EventHandler listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    public static EventHandler getListener(ForwardingListener forwarding) {
        return forwarding.listener;
    }

    @Override
    public final void handle(EventSource source, Map properties) {
        // The event is passed on with the delegate in place of its source.
        this.listener.handle(this.delegate, properties);
    }
}

/*
 * Turns a typed call into a JSON message sent to a JS engine session and returns a Deferred for
 * the reply. Once the session Deferred resolves, apply registers a ResultCallback that holds this
 * adapter and a new SettableResult under a fresh callback id. It then sends {id, args} under
 * methodName and returns that SettableResult.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonCallAdapter<I, O> implements AsyncTransform<I, O> {

  public final Deferred<JsEngine> session;
  public final ArgEncoder<I> argEncoder;
  public final ResultDecoder<O> resultDecoder;
  public final String methodName;

  public JsonCallAdapter(
      Deferred<JsEngine> session,
      String methodName,
      ArgEncoder<I> argEncoder,
      ResultDecoder<O> resultDecoder) {
    this.session = session;
    this.methodName = methodName;
    this.argEncoder = argEncoder;
    this.resultDecoder = resultDecoder;
  }

  public static ResultDecoder getResultDecoder(JsonCallAdapter adapter) {
    return adapter.resultDecoder;
  }

  @Override
  public Deferred<O> apply(I arg) {
    return Deferreds.transformAsync(
        this.session,
        (JsEngine session) -> {
          SettableResult future = new SettableResult<>();
          AppServices.current();
          final String callbackId = CommonUtils.newCallbackId();

          // The callback is registered before the message is sent, so a reply that arrives at once
          // still finds its handler.
          MessageHandlers.callbackRegistry
              .register(callbackId, new ResultCallback(this, future));

          JSONObject params = new JSONObject();
          params.put("id", callbackId);
          params.put("args", this.argEncoder.encode(arg));
          session.sendMessage(this.methodName, params);

          return future;
        },
        TaskExecutors.defaultExecutor
    );
  }
}

/*
 * Holds a service and a request so that SignalService.dispatch(service, request) runs later,
 * whenever run is called.
 */
package unnamed;

public final class SignalDispatchTask implements Runnable {

  public final SignalRequest request;
  public final SignalService signalService;

  public SignalDispatchTask(SignalService signalService, SignalRequest request) {
    this.signalService = signalService;
    this.request = request;
  }

  @Override
  public void run() {
    SignalService.dispatch(signalService, request);
  }
}

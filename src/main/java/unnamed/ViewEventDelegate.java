/*
 * Passes view events on to the MediationClient inside an AdapterHolder. Messages are forwarded
 * with code 0 and payloads pass straight through; an attached view is unwrapped, attached to the
 * host, then reported to the client.
 */
package unnamed;

import android.view.View;

public final class ViewEventDelegate extends ViewEventStub {
  public AdapterHolder<MediationClient, AdapterListener> delegate;
  public final ViewHost host;

  public ViewEventDelegate(ViewHost host, AdapterHolder<MediationClient, AdapterListener> delegate) {
    this.host = host;
    this.delegate = delegate;
  }

  public ViewEventDelegate(ViewHost host, AdapterHolder holder, DelegateToken token) {
    this(host, holder);
  }

  @Override
  public final void onMessage(String message) {
    // The holder's client is read again on every event rather than kept.
    MediationClient client = (MediationClient) delegate.client;
    client.onMessage(0, message);
  }

  @Override
  public final void onPayloadReceived(PayloadParcel payload) {
    MediationClient client = (MediationClient) delegate.client;
    client.onPayload(payload);
  }

  @Override
  public final void onAttachedView(WrappedObject wrapper) {
    ViewHost.attachView(host, (View) WrappedObjects.unwrap(wrapper));
    MediationClient client = (MediationClient) delegate.client;
    client.onAttached();
  }
}

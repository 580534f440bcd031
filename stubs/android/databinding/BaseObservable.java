// Stand-in for android.databinding.BaseObservable from the data binding runtime library
// (com.android.databinding:library), which no reachable registry serves.
package android.databinding;

/** An {@link Observable} that keeps its callbacks and tells them about property changes. */
public class BaseObservable implements Observable {
  private transient CallbackRegistry<OnPropertyChangedCallback, Observable, Void> mCallbacks;

  public BaseObservable() {
  }

  @Override
  public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (mCallbacks == null) {
      mCallbacks = new CallbackRegistry<>(
          new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
            @Override
            public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender,
                int propertyId, Void unused) {
              callback.onPropertyChanged(sender, propertyId);
            }
          });
    }
    mCallbacks.add(callback);
  }

  @Override
  public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    if (mCallbacks != null) {
      mCallbacks.remove(callback);
    }
  }

  /** Tells the callbacks that the property with this BR id changed. */
  public void notifyPropertyChanged(int fieldId) {
    CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;
    synchronized (this) {
      callbacks = mCallbacks;
    }
    if (callbacks != null) {
      callbacks.notifyCallbacks(this, fieldId, null);
    }
  }
}

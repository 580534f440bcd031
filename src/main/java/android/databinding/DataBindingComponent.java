package android.databinding;

/**
 * What the data binding compiler generates for this app: the component interface that would
 * expose the instances of binding adapters. The app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

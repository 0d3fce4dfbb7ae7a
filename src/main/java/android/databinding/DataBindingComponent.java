package android.databinding;

/**
 * Stand-in for the interface that the data binding compiler generates into the app: this app's
 * binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}

package android.databinding;

/**
 * The app's binding component. No binding adapter is declared, so it has no methods; the
 * runtime only passes it through to the binding classes.
 */
public interface DataBindingComponent {
}

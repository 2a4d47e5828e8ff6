package androidx.databinding;

/**
 * The component interface that data binding gives each binding. The app's binding adapters are all
 * static, so it has no getters.
 */
public interface DataBindingComponent {
}

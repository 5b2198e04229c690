package androidx.databinding;

/**
 * Written by the data binding compiler for the app: its binding adapters need no instance methods,
 * so it is empty.
 */
public interface DataBindingComponent {
}

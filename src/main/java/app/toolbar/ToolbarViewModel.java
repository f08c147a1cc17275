/*
 * The title is null until set, and each set() notifies whatever is bound to it.
 */
package app.toolbar;

import androidx.databinding.ObservableField;

/**
 * Toolbar state bound into the toolbar layout: the title shown in its text view.
 */
public class ToolbarViewModel {
    public ObservableField<String> title = new ObservableField<>();
}

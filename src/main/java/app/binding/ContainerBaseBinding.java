/*
 * Abstract data-binding holder for a layout whose header is an included title bar; it keeps that
 * title bar's child binding in a public final field for subclasses and callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    // views
    public final AbstractTitleBarBinding headerBinding;

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AbstractTitleBarBinding headerBinding
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.headerBinding = headerBinding;
    }
}

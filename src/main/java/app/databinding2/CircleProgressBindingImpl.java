/*
 * Concrete binding that feeds four observable counters of a MaintenanceViewModel into a
 * CircleProgressView. Setting the model, or a change in any registered ObservableInt, sets a bit
 * in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits, re-reads
 * all four counters, re-registers on them and passes them to CircleProgressView.bindProgressValues
 * in one call. Bits 0x1 to 0x8 belong to the four observables, 0x10 to the model and 0x20 to a
 * full invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quavabex.view.CircleProgressView;

import app.maintenance.ui.MaintenanceViewModel;

public class CircleProgressBindingImpl extends CircleProgressBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public CircleProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from root: index 0 is the LinearLayout root and index 1 is the
        // progress view, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // bindings holds the views of root, indexed as in the layout
    private CircleProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields. Ids 0 to 3 are used by updateRegistration in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (CircleProgressView) bindings[1]);
        // Clears the view tag once mapBindings has located the view.
        this.progressView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the full-invalidation bit, so the first
        // executeBindings still reads everything through the 0x3f mask.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is totalDevicesSummary, 1 is
        // scrappedSummary, 2 is totalDevices and 3 is scrapped. Returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onProgressChanged(fieldId);
            case 1:
                return onMaxChanged(fieldId);
            case 2:
                return onRadiusChanged(fieldId);
            case 3:
                return onColorChanged(fieldId);
        }
        return false;
    }

    public final boolean onProgressChanged(int fieldId) {
        // fieldId 0 is the whole-object change an ObservableInt reports when set. Any other id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onMaxChanged(int fieldId) {
        // Marks bit 0x2, which belongs to the scrappedSummary registration.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRadiusChanged(int fieldId) {
        // Marks bit 0x4, which belongs to the totalDevices registration.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onColorChanged(int fieldId) {
        // Marks bit 0x8, which belongs to the scrapped registration.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the view is
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt progressTotalDevicesSummary = null;
        int androidxDatabindingByNullableProgressTotalDevicesSummaryGet = 0;
        ObservableInt progressScrappedSummary = null;
        int androidxDatabindingByNullableProgressScrappedSummaryGet = 0;
        int androidxDatabindingByNullableProgressProgressTotalDevices = 0;
        MaintenanceViewModel progress = this.progressModel;
        ObservableInt progressTotalDevices = null;
        ObservableInt progressScrapped = null;
        int androidxDatabindingByNullableProgressProgressScrappedGet = 0;

        // 0x3f covers every bit this class sets, so any pending change re-reads all four values.
        if ((dirtyFlags & 0x3fL) != 0) {

            if (progress != null) {
                // read progress.totalDevicesSummary
                progressTotalDevicesSummary = progress.totalDevicesSummary;
                // read progress.scrappedSummary
                progressScrappedSummary = progress.scrappedSummary;
                // read progress.totalDevices
                progressTotalDevices = progress.totalDevices;
                // read progress.scrapped
                progressScrapped = progress.scrapped;
            }
            // Registers a listener on each observable under its local id. When the model or a
            // field is null, null is registered, which drops any earlier listener for that id.
            updateRegistration(0, progressTotalDevicesSummary);
            updateRegistration(1, progressScrappedSummary);
            updateRegistration(2, progressTotalDevices);
            updateRegistration(3, progressScrapped);
            // A missing observable leaves its value at 0. For example, with a null model all four
            // arguments below are 0.
            if (progressTotalDevicesSummary != null) {
                // read progress.totalDevicesSummary.get()
                androidxDatabindingByNullableProgressTotalDevicesSummaryGet = progressTotalDevicesSummary.get();
            }
            if (progressScrappedSummary != null) {
                // read progress.scrappedSummary.get()
                androidxDatabindingByNullableProgressScrappedSummaryGet = progressScrappedSummary.get();
            }
            if (progressTotalDevices != null) {
                // read progress.totalDevices.get()
                androidxDatabindingByNullableProgressProgressTotalDevices = progressTotalDevices.get();
            }
            if (progressScrapped != null) {
                // read progress.scrapped.get()
                androidxDatabindingByNullableProgressProgressScrappedGet = progressScrapped.get();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // The argument order is totalDevices, scrapped, totalDevicesSummary, scrappedSummary,
            // which differs from the registration order above.
            CircleProgressView.bindProgressValues(this.progressView, androidxDatabindingByNullableProgressProgressTotalDevices, androidxDatabindingByNullableProgressProgressScrappedGet, androidxDatabindingByNullableProgressTotalDevicesSummaryGet, androidxDatabindingByNullableProgressScrappedSummaryGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the all-ones starting value, means the view is not yet
            // in step with the model.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set; the constructor overwrites it with 0x20 after the field
     * initializers have run.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setProgressModel(@Nullable MaintenanceViewModel ProgressModel) {
        this.progressModel = ProgressModel;
        // Bit 0x10 marks a model change. executeBindings tests only the combined 0x3f mask, so it
        // treats this bit like any other.
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under id 27, the same id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags rather than OR-ing into them, because 0x20 alone is enough for the
            // 0x3f test to rebind everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a MaintenanceViewModel makes the cast
        // throw ClassCastException.
        if (27 == variableId) { // "viewModel"
            setProgressModel((MaintenanceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

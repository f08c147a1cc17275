/*
 * Binds a circle progress view to four observable integer counters of a SameDayViewModel. Calling
 * setProgressModel, or a change to any counter, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock. It then re-registers
 * the four counters in local field slots 0 to 3, reads their values (0 when absent) and hands them
 * to CircleProgressView.bindProgressValues. onFieldChange routes the counters' notices from those
 * slots to one dirty bit each.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleProgressViewBinding extends CircleProgressAltBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Maps the inflated tree into a two-slot array found by binding tags, since no id table is
     * passed: index 0 is the root LinearLayout and index 1 the CircleProgressView.
     */
    public CircleProgressViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // takes the views mapped once by the public constructor
    private CircleProgressViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; executeBindings registers the four counters in
        // slots 0 to 3, and onFieldChange switches on the same numbers.
        super(bindingComponent, root, 4
            , (com.quavabex.view.CircleProgressView) bindings[1]
            );
        // Clears the binding tag that only served to locate this view during mapping; the root
        // layout's tag is cleared the same way below.
        this.progressView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Field initializers run after super returns, so this overwrites the all-ones initial
        // value; 0x20 lies inside the 0x3f mask, so the first pass binds all four counters, as
        // zeros when no model is set yet.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flags are written from change callbacks as well as from
        // executeBindings; any set bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProgressModel(@Nullable app.sameday.ui.SameDayViewModel ProgressModel) {
        // Bit 0x10 is inside executeBindings' 0x3f mask, so the next pass drops the old model's
        // counters from slots 0 to 3 and registers the new ones. 27 is the viewModel id that
        // setVariable accepts.
        this.progressModel = ProgressModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration: 0 is orderCount, 1 completedSummary,
        // 2 completed and 3 conducted, and each maps to its own dirty bit 0x1, 0x2, 0x4 or 0x8.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressValue(fieldId);
            case 1 :
                return onChangeSecondaryValue(fieldId);
            case 2 :
                return onChangeMaxValue(fieldId);
            case 3 :
                return onChangeTotalValue(fieldId);
        }
        return false;
    }
    public final boolean onChangeSecondaryValue(int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableInt sends from set; other ids are
        // ignored, and false tells the library no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaxValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // progressModel
        app.sameday.ui.SameDayViewModel progressModel = this.progressModel;
        // progressModel.partialComplete.get()
        int progressModelPartialComplete = 0;
        // progressModel.completedSummary.get()
        int progressModelCompletedSummary = 0;
        // progressModel.completedSingle.get()
        int progressModelCompletedSingle = 0;
        // progressModel.appointed.get()
        int progressModelAppointed = 0;

        // Every bit from 0x1 to 0x20 is in 0x3f, so any change re-reads all four counters rather
        // than just the one that moved.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableInt partialComplete = null;
            androidx.databinding.ObservableInt completedSummary = null;
            androidx.databinding.ObservableInt completedSingle = null;
            androidx.databinding.ObservableInt appointed = null;

            // With no model all four stay null, the registration calls below drop any counters
            // observed before, and the view receives 0, 0, 0, 0.
            if (progressModel != null) {
                partialComplete = progressModel.orderCount;
                completedSummary = progressModel.completedSummary;
                completedSingle = progressModel.completed;
                appointed = progressModel.conducted;
            }
            updateRegistration(0, partialComplete);
            updateRegistration(1, completedSummary);
            updateRegistration(2, completedSingle);
            updateRegistration(3, appointed);

            if (partialComplete != null) {
                progressModelPartialComplete = partialComplete.get();
            }
            if (completedSummary != null) {
                progressModelCompletedSummary = completedSummary.get();
            }
            if (completedSingle != null) {
                progressModelCompletedSingle = completedSingle.get();
            }
            if (appointed != null) {
                progressModelAppointed = appointed.get();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Arguments go in the order completed, conducted, orderCount, completedSummary; for
            // example completed 3, conducted 5, orderCount 1 and completedSummary 9 arrive as 3,
            // 5, 1, 9.
            com.quavabex.view.CircleProgressView.bindProgressValues(this.progressView, progressModelCompletedSingle, progressModelAppointed, progressModelPartialComplete, progressModelCompletedSummary);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; nothing is lost because every bit leads to the same
        // full pass.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the model unchanged; a value of the wrong type
        // fails the cast with ClassCastException, while null is accepted and clears the model.
        if (27 == variableId) { // "viewModel"
            setProgressModel((app.sameday.ui.SameDayViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

/*
 * Binding that presents an AcceptanceViewModel in an acceptance form. The model's customMode flag
 * switches the icon, the title string and the container's visibility. situationName fills
 * titleView. customSituation is shown in input, and textCallback writes edits back into it. The
 * submit button calls submitExamine on the model. Each observable change or setModel sets a bit in
 * mDirtyFlags (0x1 customMode, 0x2 situationName, 0x4 customSituation, 0x8 model, 0x10 full
 * invalidation). executeBindings then recomputes only the groups whose mask contains a set bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belsanix.libnetwork.R;

import app.workorder.acceptance.AcceptanceViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

public class ExamineDetailBinding extends EditFormBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // These views are located by id; mapBindings stores them at indices 7 and 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.container, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public ExamineDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: index 0 is the root, index 1 is titleText, and indices 2 to 8 are the
        // views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    // bindings holds the views of root, indexed as in the layout
    private ExamineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: id 0 is customMode, 1 is situationName and 2 is customSituation,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root,
                3
                , (EditText) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (Button) bindings[6]
                , (Toolbar) bindings[7]
                , (TextView) bindings[3]);

        this.input.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starts with only the full-invalidation bit, which is also the only bit that installs
            // the text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVisibleChanged(fieldId);
            case 1:
                return onTitleChanged(fieldId);
            case 2:
                return onSubtitleChanged(fieldId);
        }
        return false;
    }

    public final boolean onVisibleChanged(int fieldId) {
        // fieldId 0 is the whole-object notification an observable field sends when set; it marks
        // bit 0x1 for customMode.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(int fieldId) {
        // Marks bit 0x2, which feeds the 0x1a group that fills titleView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(int fieldId) {
        // Marks bit 0x4, which feeds the 0x1c group that fills input.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock; changes that arrive during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableBoolean viewmodelCustomMode = null;
        app.workorder.acceptance.AcceptanceViewModel viewmodel = model;
        int androidxDatabindingByNullableViewmodelCustomModeViewMODEL3VISIBLEViewmodelCustomModeViewGONE = 0;
        ObservableField<String> viewmodelSituationName = null;
        String viewmodelSituationNameGet = null;
        String viewmodelCustomSituationGet = null;
        int iconVisibility = 0;
        ExamineDetailBinding.ClickHandler viewmodelSubmitExamineAndroidViewViewOnClickListener = null;
        ObservableField<String> viewmodelCustomSituation = null;
        java.lang.String customModeTitle = null;
        boolean viewmodelCustomModeGet = false;

        // 0x1f is the union of all five bits. Each nested mask below combines one observable's bit
        // with the model bit 0x8 and the invalidation bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means customMode, model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.customMode
                    viewmodelCustomMode = viewmodel.customMode;
                }
                updateRegistration(0, viewmodelCustomMode);


                // A null model or null field leaves customMode false, so the failed state is
                // shown.
                if (viewmodelCustomMode != null) {
                    // read viewmodel.customMode.get()
                    viewmodelCustomModeGet = viewmodelCustomMode.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodelCustomModeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // For example, customMode true gives icon GONE, the acceptance_pass title and
                // container VISIBLE; false gives icon VISIBLE, the acceptance_failed title and
                // container GONE.
                iconVisibility = ((viewmodelCustomModeGet) ? (View.GONE) : (View.VISIBLE));
                customModeTitle = ((viewmodelCustomModeGet) ? (titleText.getResources().getString(R.string.acceptance_pass)) : (titleText.getResources().getString(R.string.acceptance_failed)));
                androidxDatabindingByNullableViewmodelCustomModeViewMODEL3VISIBLEViewmodelCustomModeViewGONE = ((viewmodelCustomModeGet) ? (View.VISIBLE) : (View.GONE));

            }
            // 0x1a means situationName, model or full invalidation. With no model, titleView's
            // text becomes null.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.situationName
                    viewmodelSituationName = viewmodel.situationName;
                }
                updateRegistration(1, viewmodelSituationName);


                if (viewmodelSituationName != null) {
                    // read viewmodel.situationName.get()
                    viewmodelSituationNameGet = viewmodelSituationName.get();
                }

            }
            // 0x1c means customSituation, model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.customSituation
                    viewmodelCustomSituation = viewmodel.customSituation;
                }
                updateRegistration(2, viewmodelCustomSituation);


                if (viewmodelCustomSituation != null) {
                    // read viewmodel.customSituation.get()
                    viewmodelCustomSituationGet = viewmodelCustomSituation.get();
                }


            }
            // Only a model change or full invalidation rewires the click listener; field changes
            // never touch it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model the listener stays null, and setOnClickListener below then
                    // clears the button's listener.
                    if (viewmodel != null) {
                        // read viewmodel::submitExamine
                        viewmodelSubmitExamineAndroidViewViewOnClickListener = mClickHandler;

                        // A single ClickHandler is created on first use and reused; each pass only
                        // points it at the current model.
                        if ( mClickHandler == null) {
                            viewmodelSubmitExamineAndroidViewViewOnClickListener = new ClickHandler();
                            mClickHandler = viewmodelSubmitExamineAndroidViewViewOnClickListener;
                        }
                        viewmodelSubmitExamineAndroidViewViewOnClickListener.viewModel = viewmodel;
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Pushes the model's text into input; the watcher installed below carries user edits
            // the other way.
            TextViewBindingAdapter.setText(this.input, viewmodelCustomSituationGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on construction or invalidateAll, because bit 0x10 is set only there.
            // A model change keeps the existing watcher, which reads model each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleText, customModeTitle);
            this.container.setVisibility(androidxDatabindingByNullableViewmodelCustomModeViewMODEL3VISIBLEViewmodelCustomModeViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.submitButton.setOnClickListener(viewmodelSubmitExamineAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewmodelSituationNameGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set; the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to submitExamine on the model that executeBindings assigned before handing
     * the handler to the button.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {

        public app.workorder.acceptance.AcceptanceViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            this.viewModel.submitExamine(arg0);

        }
    }

    @Override
    public void setModel(@Nullable app.workorder.acceptance.AcceptanceViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x8 is in every group mask, so a new model refreshes all views except the text
            // watcher.
            mDirtyFlags |= 0x8L;
        }
        // Same id 27 that setVariable handles.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Created lazily in executeBindings and kept across model changes.
     */
    public ClickHandler mClickHandler;
    // writes the edited text back into viewModel.customSituation
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of input and the current model on every call, so it follows
            // setModel without being recreated.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(input);
            app.workorder.acceptance.AcceptanceViewModel viewModel = model;
            ObservableField<String> viewModelCustomSituation = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCustomSituationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the model or its customSituation is null, the edit is dropped without any error.
            if (viewModelJavaLangObjectNull) {

                viewModelCustomSituation = viewModel.customSituation;

                viewModelCustomSituationJavaLangObjectNull = (viewModelCustomSituation) != (null);
                if (viewModelCustomSituationJavaLangObjectNull) {

                    viewModelCustomSituation.set(callbackArg_0);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits. 0x10 falls in every mask, so the next pass rebinds all
            // views and reinstalls the watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not an AcceptanceViewModel makes the cast
        // throw ClassCastException.
        if (27 == variableId) { // "viewModel"
            setModel((app.workorder.acceptance.AcceptanceViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}

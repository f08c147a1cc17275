/*
 * Binds two Integer values to a form: startValue decides which rows show and which title string
 * appears, and endValue decides which of two labels gets the accent color and which of two icons
 * shows. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose inputs changed. The constructor sets the full-rebind bit 4, so the first pass
 * applies both values, and a null value counts as 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.libnetwork.R;
import com.joanzapata.iconify.widget.IconTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormBindingImpl extends IntegerEditBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills; the static block
     * below fills it once for the class.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final IconTextView firstIcon;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final IconTextView secondIcon;
    /**
     * Bit 1 marks endValue changed, bit 2 startValue and bit 4 a full rebind. The constructor
     * replaces the initial -1 with 4, and the higher bits tested in executeBindings live only in
     * its local copy.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 10 to 13 are views found by id; the count of 14 passed to mapBindings must stay
        // above the largest slot, 13.
        viewIdMap.put(R.id.toolbar, 10);
        viewIdMap.put(R.id.search_input, 11);
        viewIdMap.put(2131296464, 12);
        viewIdMap.put(2131296371, 13);
    }

    public FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over as an array
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is contentLayout; the superclass gets slots 1, 2, 5 and 8 to 13, and this class
        // keeps 0, 3, 4, 6 and 7. A view whose type differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[13],
                (EditText) bindings[12], (EditText) bindings[11],
                (LinearLayout) bindings[9], (LinearLayout) bindings[8],
                (LinearLayout) bindings[5], (LinearLayout) bindings[2],
                (Toolbar) bindings[10], (TextView) bindings[1]);
        // Clearing each tag drops the marker the layout used to find that view, leaving the tag
        // free.
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.firstLabel = (TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.firstIcon = (IconTextView) bindings[4];
        this.firstIcon.setTag(null);
        this.secondLabel = (TextView) bindings[6];
        this.secondLabel.setTag(null);
        this.secondIcon = (IconTextView) bindings[7];
        this.secondIcon.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        synchronized (this) {
            // Bit 4 lies inside both masks, 5 and 6, that executeBindings tests, so the first pass
            // sets every bound view.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The value is stored before bit 2 is set under the lock, so the pass that requestRebind
     * schedules sees it; notifyPropertyChanged(26) informs this binding's property listeners.
     */
    @Override
    public void setStartValue(@Nullable Integer startValue) {
        this.startValue = startValue;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and gets its own pass instead of being wiped.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer endValue = this.endValue;
        Integer startValue = this.startValue;

        int secondTextColor = 0;
        int secondIconPadding = 0;
        int startValueOne = 0;
        int isTwoPadding = 0;
        int rowOnePadding = 0;
        int firstIconPadding = 0;
        int firstTextColor = 0;
        String titleString = null;
        int endVal = endValue == null ? 0 : endValue.intValue();
        // Mask 5 is endValue changed or a full rebind. Example: endValue 1 gives the first label
        // black text and hides its icon, and gives the second label the accent color with its icon
        // shown; endValue 2 leaves both labels black and both icons gone.
        if ((dirtyFlag & 5L) != 0) {
            boolean endValueOne = endVal == 1;
            boolean endValueZero = endVal == 0;
            if ((dirtyFlag & 5L) != 0) {
                if (endValueOne) {
                    dirtyFlag |= 16384L;
                    dirtyFlag |= 262144L;
                } else {
                    dirtyFlag |= 8192L;
                    dirtyFlag |= 131072L;
                }
            }
            if ((dirtyFlag & 5L) != 0) {
                if (endValueZero) {
                    dirtyFlag |= 256L;
                    dirtyFlag |= 4096L;
                } else {
                    dirtyFlag |= 128L;
                    dirtyFlag |= 2048L;
                }
            }

            secondTextColor = endValueOne ? ViewDataBinding.getColorFromResource(this.secondLabel, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.secondLabel, R.color.black);
            secondIconPadding = endValueOne ? 0 : 8;
            firstIconPadding = endValueZero ? 0 : 8;
            firstTextColor = endValueZero ? ViewDataBinding.getColorFromResource(this.firstLabel, R.color.colorAccent) : ViewDataBinding.getColorFromResource(this.firstLabel, R.color.black);
        }

        // A null startValue counts as 0 as well.
        int startValueZero = startValue == null ? 0 : startValue.intValue();
        // Mask 6 means startValue changed or this is the first pass. startValue 2 shows rowOne and
        // hides rowTwo; any other value does the reverse. rowThree and rowFour are visible only
        // for 0. The values 0 and 8 are View.VISIBLE and View.GONE.
        if ((dirtyFlag & 6L) != 0) {
            boolean startValueTwo = startValueZero == 2;
            boolean startValueZero2 = startValueZero == 0;
            if ((dirtyFlag & 6L) != 0) {
                if (startValueTwo) {
                    dirtyFlag |= 16L;
                    dirtyFlag |= 1048576L;
                } else {
                    dirtyFlag |= 8L;
                    dirtyFlag |= 524288L;
                }
            }
            if ((dirtyFlag & 6L) != 0) {
                if (startValueZero2) {
                    dirtyFlag |= 1024L;
                    dirtyFlag |= 65536L;
                } else {
                    dirtyFlag |= 512L;
                    dirtyFlag |= 32768L;
                }
            }
            isTwoPadding = startValueTwo ? 8 : 0;
            rowOnePadding = startValueTwo ? 0 : 8;
            startValueOne = startValueZero2 ? 0 : 8;
        }

        // Bit 512 is set in the local copy only when mask 6 matched and startValue is not 0, so
        // this picks feedback for 1 and accpet_pass for 2 or any other nonzero value.
        if ((dirtyFlag & 512L) != 0) {
            boolean startValueOne1 = startValueZero == 1;
            if ((dirtyFlag & 512L) != 0) {
                if (startValueOne1) {
                    dirtyFlag |= 64L;
                } else {
                    dirtyFlag |= 32L;
                }
            }
            titleString = titleText.getResources().getString(startValueOne1 ? R.string.feedback : R.string.accpet_pass);
        }
        // For 0 the title becomes delete_repair, so whenever mask 6 matched, titleString is
        // non-null.
        if ((dirtyFlag & 6L) != 0) {
            if (startValueZero == 0) {
                titleString = titleText.getResources().getString(R.string.delete_repair);
            }
        }

        if ((dirtyFlag & 6L) != 0) {
            this.rowOne.setVisibility(rowOnePadding);
            this.rowTwo.setVisibility(isTwoPadding);
            this.rowThree.setVisibility(startValueOne);
            this.rowFour.setVisibility(startValueOne);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        // Label colors and icons change only under mask 5, so a startValue change leaves them as
        // they were.
        if ((dirtyFlag & 5L) != 0) {
            this.firstLabel.setTextColor(firstTextColor);
            this.firstIcon.setVisibility(firstIconPadding);
            this.secondLabel.setTextColor(secondTextColor);
            this.secondIcon.setVisibility(secondIconPadding);
        }
    }

    /**
     * True from any setter or invalidateAll until executeBindings clears the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The constructor passes 0 local fields to the superclass, so there is no observed field to
     * report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Same order as setStartValue: store, set bit 1, notify with id 22, then request a pass.
     */
    @Override
    public void setEndValue(@Nullable Integer endValue) {
        this.endValue = endValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Assigning rather than OR-ing drops pending bits, which loses nothing because bit 4 alone
     * matches both masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable of the wrong type makes the cast throw ClassCastException; an unknown id
        // returns false and changes nothing.
        if (26 == variableId) { // "type"
            setStartValue((Integer) variable);
        } else if (22 == variableId) { // "selectPos"
            setEndValue((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}

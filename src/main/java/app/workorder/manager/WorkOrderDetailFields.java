/*
 * Only the nine fields created with new are distinct objects; every later field is another name
 * for one of them, so a write through any name is seen through all its names and by the binding.
 */
package app.workorder.manager;

import androidx.databinding.ObservableField;

/**
 * The texts of the work order dashboard's status summary: four labels, four counts and a tip.
 * The count callbacks name the counts by their endpoint (ship = order execution, pending =
 * check-in, status = time-out, return = soon time-out), and WorkOrderDetailBindingImpl reads
 * the nine texts under the names of its views; those names are the same fields.
 */
public class WorkOrderDetailFields {
    public final ObservableField<String> inProgressLabel = new ObservableField<>();
    public final ObservableField<String> inProgressCount = new ObservableField<>();
    public final ObservableField<String> acceptanceLabel = new ObservableField<>();
    public final ObservableField<String> acceptanceCount = new ObservableField<>();
    public final ObservableField<String> timeoutLabel = new ObservableField<>();
    public final ObservableField<String> timeoutCount = new ObservableField<>();
    public final ObservableField<String> nearTimeoutLabel = new ObservableField<>();
    public final ObservableField<String> nearTimeoutCount = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();

    /**
     * Example: shipCount, inProgressCount and processType are one object, so setting shipCount to
     * "5" shows "5" wherever any of the three is bound.
     */
    public final ObservableField<String> shipCount = inProgressCount;
    public final ObservableField<String> pendingCount = acceptanceCount;
    public final ObservableField<String> statusCount = timeoutCount;
    public final ObservableField<String> returnCount = nearTimeoutCount;

    /**
     * These are paired in declaration order with the nine texts; processType and useTime share
     * objects with shipCount and pendingCount, so whichever is written last decides the shown
     * text.
     */
    public final ObservableField<String> number = inProgressLabel;
    public final ObservableField<String> processType = inProgressCount;
    public final ObservableField<String> createdName = acceptanceLabel;
    public final ObservableField<String> useTime = acceptanceCount;
    public final ObservableField<String> date = timeoutLabel;
    public final ObservableField<String> priority = timeoutCount;
    public final ObservableField<String> employee = nearTimeoutLabel;
    public final ObservableField<String> coName = nearTimeoutCount;
    public final ObservableField<String> orderTitle = tipText;
}

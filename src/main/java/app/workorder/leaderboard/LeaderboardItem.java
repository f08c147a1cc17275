package app.workorder.leaderboard;

/**
 * One leaderboard entry. orderCount is a string placed directly into the count labels.
 */
public class LeaderboardItem {
    // the item carries no employee id or name
    @Override
    public String toString() {
        return "LeaderboardItem{" +
                "employeeId='" + (String) null + '\'' +
                ", employeeName='" + (String) null + '\'' +
                ", orderCount='" + orderCount + '\'' +
                '}';
    }

    /**
     * Keeps "100" unless something assigns another value.
     */
    public String orderCount = "100";
}

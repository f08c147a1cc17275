/*
 * Drives the list view model's search from a SearchView. Clearing the text resets the search to an
 * empty query. Submitting hides the keyboard and searches the submitted text, or an empty query if
 * it is null.
 */
package app.ui.group.decoration

import android.text.TextUtils
import androidx.appcompat.widget.SearchView
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity

class SearchQueryListener(private val activity: EnterpriseListActivity) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String?): Boolean {
        if (TextUtils.isEmpty(newText)) {
            activity.viewModel.search("")
            return true
        }
        // Non-empty typing is left unhandled, so a search runs only on submit.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        EnterpriseListActivity.hideKeyboard(activity)
        activity.viewModel.search(query ?: "")
        return true
    }
}

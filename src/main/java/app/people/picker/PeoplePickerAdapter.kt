/*
 * A RecyclerView adapter that shows one row per entry in employees and marks the row whose id
 * equals keyword as selected. Each bound row gets a click binding, through the activity's
 * bindClick, to a PickResultConsumer that returns that employee to the caller. Callers fill
 * employees and set keyword, and must notify the adapter themselves, since nothing here triggers a
 * refresh.
 */
package app.people.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.picker.databinding.PeoplePickerItemBinding
import com.belsanix.ft_people_management.R
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.ui.BaseActivity

class PeoplePickerAdapter(
        val activity: BaseActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val employees: MutableList<PeopleEmployeeBean> = mutableListOf()
    var keyword: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PeoplePickerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.people_picker_item,
                parent,
                false
        )
        return PeopleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val employee = employees[position]

        // The cast holds because onCreateViewHolder only creates PeopleViewHolder instances.
        val peopleViewHolder = holder as PeopleViewHolder

        peopleViewHolder.binding.setText(employee.realName)

        // Selection is a plain id comparison with keyword, so at most rows with a matching id are
        // highlighted.
        peopleViewHolder.binding.setSelected(
                employee.id.equals(keyword))

        activity.bindClick(peopleViewHolder.itemView,
                PickResultConsumer(
                        adapter = this,
                        employee = employee
                )
        )
    }

    override fun getItemCount(): Int {
        return employees.size
    }

    class PeopleViewHolder(val binding: PeoplePickerItemBinding) : RecyclerView.ViewHolder(binding.root)

}

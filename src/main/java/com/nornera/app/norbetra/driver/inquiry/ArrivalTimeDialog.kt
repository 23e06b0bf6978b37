/*
 * Shows a dialog listing every whole minute between a minimum and a maximum, with the current
 * choice in bold, and reports the tapped value to the fragment that opened it. The caller uses
 * show(), which puts a Params into the arguments and attaches the dialog to the caller's child
 * fragment manager, so the caller becomes the parent fragment. onCreate casts that parent to
 * OnTimeSelectedListener, and onViewCreated builds one row per minute. A tap on a row sends its
 * minutes to the listener and closes the dialog. onStart then sizes the window to 80% of the
 * screen.
 */
package com.nornera.app.norbetra.driver.inquiry

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.DialogArrivalTimeBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import kotlinx.parcelize.Parcelize

class ArrivalTimeDialog : DialogFragment() {

    private lateinit var onTimeSelectedListener: OnTimeSelectedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        driverComponent.inject(this)
        // The parent must implement OnTimeSelectedListener; if it doesn't, or there is no parent,
        // this cast throws while the dialog is being created.
        onTimeSelectedListener = parentFragment as com.nornera.app.norbetra.driver.inquiry.ArrivalTimeDialog.OnTimeSelectedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_arrival_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DialogArrivalTimeBinding.bind(view)

        // The dialog cannot be built without arguments, so creating it any way other than through
        // show() fails here with an exception.
        val params = arguments?.getParcelable<Params>(ARRIVAL_TIME_PARAMS_ARG_KEY)
            ?: throw IllegalArgumentException("Missing arrival time params")
        val items = mutableListOf<ArrivalTimesAdapter.Item>()
        // The range includes both ends. For example, min 5, max 10 and selected 7 give six rows (5
        // to 10), and only row 7 is marked. If min is greater than max, the list is empty.
        for (i in params.minMinutes..params.maxMinutes) {
            items.add(ArrivalTimesAdapter.Item(i, i == params.selected))
        }

        val adapter = ArrivalTimesAdapter(requireContext(), items, object : ArrivalTimesAdapter.ItemClickListener {
            override fun onItemClick(item: ArrivalTimesAdapter.Item, position: Int) {
                // The listener is called before dismiss(), so the parent receives the value while
                // this dialog is still attached.
                onTimeSelectedListener.onTimeSelected(item.value)
                dismiss()
            }
        })
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The size is set here, after the dialog's window exists, so it replaces the window's default
     * layout. For example, a 1080×1920 display gives an 864×1536 window.
     */
    override fun onStart() {
        super.onStart()

        isCancelable = true
        dialog?.setCancelable(true)

        val window = dialog?.window
        val metrics = getDeviceMetrics()

        window?.setLayout((0.8f * metrics.widthPixels).toInt(), (0.8f * metrics.heightPixels).toInt())
        window?.setGravity(Gravity.CENTER)
    }

    private fun getDeviceMetrics(): DisplayMetrics {
        // The metrics are filled in from the default display of the window service, not from this
        // fragment's view.
        val metrics = DisplayMetrics()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        return metrics
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(arrivalPeriodInMinutes: Int)
    }

    @Parcelize
    data class Params(val minMinutes: Int, val maxMinutes: Int, val selected: Int) : Parcelable

    companion object {
        /**
         * This value is passed to show() as the fragment tag.
         */
        private val TAG: String = ArrivalTimeDialog::class.java.simpleName
        private const val ARRIVAL_TIME_PARAMS_ARG_KEY = "arrival_time_params_arg_key"

        /**
         * The dialog is attached to targetFragment's child manager, which makes targetFragment the
         * parentFragment that onCreate relies on.
         */
        fun show(targetFragment: Fragment, params: Params) {
            ArrivalTimeDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARRIVAL_TIME_PARAMS_ARG_KEY, params)
                }
            }.show(targetFragment.childFragmentManager, TAG)
        }
    }

    class ArrivalTimesAdapter(private val context: Context, private val items: List<Item>, private val listener: ItemClickListener) :
        RecyclerView.Adapter<ArrivalTimesAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_arrival_time, parent, false)
            return ItemViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ArrivalTimesAdapter.ItemViewHolder, position: Int) {
            val item = items[position]
            holder.title.text = context.getString(R.string.x_min, item.value.toString())
            // Style 1 is bold and style 0 is normal, so only the preselected minute stands out.
            holder.title.setTypeface(holder.title.typeface, if(item.selected) 1 else 0)
            // Each click reports the item bound at this position.
            holder.itemView.setOnClickListener {
                listener.onItemClick(item, position)
            }
        }

        override fun getItemCount(): Int = items.size

        class Item(val value: Int, val selected: Boolean)

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The row layout's root view must itself be a TextView, or this cast throws.
             */
            val title: TextView = view as TextView
        }

        interface ItemClickListener {
            fun onItemClick(item: Item, position: Int)
        }
    }
}

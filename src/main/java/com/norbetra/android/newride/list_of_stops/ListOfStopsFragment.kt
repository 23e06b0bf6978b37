/*
 * Shows ride stops as a dialog list: the view model's UI state feeds a RecyclerView adapter, and
 * the list scrolls to the current stop. While the dialog is open, the shared use case's
 * pauseListOfStopsUseCase flag is true; onDismiss sets it back to false. Injection in onCreate
 * must come before anything reads the use case or the view model. Row clicks open child dialogs
 * for stop actions or driver notes, or ask the view model to start a leg.
 */
package com.norbetra.android.newride.list_of_stops

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import com.norbetra.android.newride.databinding.ListOfStopsFragmentBinding
import com.norbetra.android.newride.delivery.NoteForDriverFragment
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.main.NewRideUseCase
import javax.inject.Inject

internal class ListOfStopsFragment : LogDialogFragment(true) {

    companion object {
        const val TAG = "ListOfStopsFragmentTag"
    }

    @Inject lateinit var newRideUseCase: NewRideUseCase
    @Inject lateinit var vmFactory: @JvmSuppressWildcards ViewModelFactory<ListOfStopsViewModel>

    /**
     * Created lazily on first access, so vmFactory must already be injected by then.
     */
    private val viewModel: ListOfStopsViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, since both lateinit fields are read there.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Set to true here and cleared in onDismiss.
        newRideUseCase.pauseListOfStopsUseCase = true

        val clickListeners = ClickListeners(
            action = { stopItem -> StopActionDialog.newInstance(stopItem).show(childFragmentManager, null) },
            start = { id, type -> viewModel.startLeg(id, type) },
            note = { note -> NoteForDriverFragment.newInstance(note).show(childFragmentManager, null) }
        )
        // Starts empty and is filled on each UI state emission.
        val adapter = StopsAdapter(emptyList(), clickListeners, this)
        val binding = ListOfStopsFragmentBinding.inflate(inflater, container, false).apply {
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter

            viewModel.uiState.collectAsUi(this@ListOfStopsFragment) { viewModel ->
                progressContainer.setUiModel(viewModel) { items ->
                    adapter.update(items)
                    // Non-StopItem rows such as titles are skipped by the safe cast, so items
                    // [title, done stop, current stop] give 2.
                    val indexOfCurrentTask =
                        items.indexOfLast { (it as? StopItem)?.appearance == StopItem.Appearance.CURRENT }
                    // indexOfLast returns -1 when no stop is current, so no scroll happens.
                    if (indexOfCurrentTask > -1) {
                        recycler.scrollToPosition(indexOfCurrentTask)
                    }
                }
            }

            toolbar.apply {
                setNavigationOnClickListener { dismiss() }
                setNavigationIcon(com.norbetra.android.newride.R.drawable.ic_chevron_down)
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        newRideUseCase.pauseListOfStopsUseCase = false
    }

}

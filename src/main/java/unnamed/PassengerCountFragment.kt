/*
 * Shows one row per passenger count from the min to the max argument and marks the row equal to
 * the value argument. A row tap passes its count to deliverResult, and the back button detaches
 * the fragment without a result. The binding is made in onCreateView, and onViewCreated reads it
 * to wire the list.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R

/**
 * Lists the passenger counts from the argument min to max with the current value ticked; a tap
 * hands the count back to the order card, back closes without one.
 */
class PassengerCountFragment : BaseResultFragment<Int>("PassengerCountFragment") {

    lateinit var binding: FragmentExtrasBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view the base call returns is not used; the binding's root is the view shown.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentExtrasBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        val min = arguments.getInt("min")
        val max = arguments.getInt("max")
        // Without a value argument the min count is marked; a missing min or max reads as 0.
        val value = arguments.getInt("value", min)
        logger.debug("passenger count $value of $min..$max")

        binding.appBar.title.setText(R.string.screen_passenger_count_title)
        binding.appBar.backButton.setOnClickListener { detach() }
        setRootVisibility(binding.layoutProgressSpinner, false)

        // If max is below min the range is empty and no rows show; for example, 1..4 gives four
        // rows.
        val counts = (min..max).map { PassengerCount(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<PassengerCountViewHolder>() {
            override fun getItemCount() = counts.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                PassengerCountViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { count ->
                    deliverResult(count)
                }

            // value is read once in onViewCreated, so the mark compares each row with the
            // argument.
            override fun onBindViewHolder(holder: PassengerCountViewHolder, position: Int) =
                holder.bind(counts[position], counts[position].count == value)
        }
    }
}

package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * A screen with one text field (fragment_input): the note for the driver. Its arguments are the
 * note and the title's string resource; OK hands the text back, back closes without it. The
 * button is enabled while the field holds text (TaggedConsumer, default kind).
 */
class SimpleInputFragment : BaseResultFragment<String>("NoteFragment") {

    lateinit var binding: FragmentInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()

        binding.appbar.title.setText(arguments.getInt("titleRes"))
        binding.appbar.backButton.setOnClickListener { detach() }
        val textChanges = TaggedConsumer(this, 10)
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable) = textChanges.accept(text)
        })
        binding.input.setText(arguments.getString("note"))
        binding.button.setOnClickListener {
            hideKeyboard()
            deliverResult(binding.input.text.toString())
        }
    }
}

/** MainNavigator opens the note screen under this name. */
typealias NoteFragment = SimpleInputFragment

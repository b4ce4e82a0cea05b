package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The text of a field as it changes: observe hands over the current text at once, then the text
 * after each edit.
 */
class EditTextChanges(private val editText: EditText) {
    fun observe(onNext: (CharSequence) -> Unit) {
        onNext(editText.text ?: "")
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onNext(s ?: "")
            }
        })
    }
}

package unnamed

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.MaybeSubject

/**
 * Asks for a runtime permission: emits true at once when it is already granted, else asks the
 * user through a screen without a view and emits the answer.
 */
class PermissionHelper(private val activity: FragmentActivity) {

    fun request(permission: String): Observable<Boolean> {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return Observable.just(true)
        }
        // Added with commit, not commitNow: the caller may run while the activity's screens are
        // being added; the screen asks once it is created.
        return Observable.defer {
            val fragment = PermissionFragment().apply { arguments = Bundle().apply { putString("permission", permission) } }
            activity.supportFragmentManager.beginTransaction().add(fragment, "PermissionHelper").commit()
            fragment.answer.toObservable()
        }
    }

    class PermissionFragment : Fragment() {
        val answer: MaybeSubject<Boolean> = MaybeSubject.create()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(requireArguments().getString("permission")), REQUEST_CODE)
        }

        @Deprecated("The platform's callback for requestPermissions")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            answer.onSuccess(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    companion object {
        const val REQUEST_CODE = 4201
    }
}

package unnamed

import com.belveto.passenger.data.model.Money
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale

object Extensions {
    /**
     * Adds the subscription to the group, so it ends when the group is disposed.
     */
    fun <T : Disposable> addTo(disposable: T, group: CompositeDisposable): T {
        group.add(disposable)
        return disposable
    }

    /**
     * The amount with two decimals and the currency symbol, e.g. "12.50 €".
     */
    fun formatMoney(money: Money): String = String.format(Locale.getDefault(), "%.2f %s", money.amount, money.symbol)
}

/**
 * Adds the subscription to the group, so it ends when the group is disposed.
 */
fun <T : Disposable> T.addTo(group: CompositeDisposable): T = Extensions.addTo(this, group)

package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The support request screen's model: it reads the passenger on start (TaskResultConsumer 0 and
 * 1) and sends the request (FragmentClickListener) through rideApi; a request that went through
 * ends the screen (job).
 */
class RideRequestViewModel(view: RideRequestFragment) : BasePresenter("RideRequestViewModel", view) {
    @JvmField
    val rideApi: Lazy<RideApi> = lazy { RideApi() }
    private val userApi by lazy { UserApi() }
    @JvmField
    val userState: UserState = AppModule.userState
    @JvmField
    val job = TimelineJob(view)
    @JvmField
    val owner: CompositeDisposable = disposables

    override fun onStart() {
        owner.add(userApi.fetchUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TaskResultConsumer(this, 0), TaskResultConsumer(this, 1)))
    }
}

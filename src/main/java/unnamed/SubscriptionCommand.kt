package unnamed

/** Commands that control an upstream subscription. */
enum class SubscriptionCommand {
    START,

    STOP,

    /**
     * Like STOP, but the replay cache is also cleared.
     */
    STOP_AND_RESET_REPLAY_CACHE,
}

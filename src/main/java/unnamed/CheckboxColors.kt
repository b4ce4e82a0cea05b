package unnamed

/**
 * The colours of a checkbox in each state, as packed Color values: check mark, box and border,
 * checked or not, disabled and indeterminate. AppUtils.rememberSurfaceColors makes them.
 */
class CheckboxColors(
    val checkedCheckmarkColor: Long,
    val uncheckedCheckmarkColor: Long,
    val checkedBoxColor: Long,
    val uncheckedBoxColor: Long,
    val disabledCheckedBoxColor: Long,
    val disabledUncheckedBoxColor: Long,
    val disabledIndeterminateBoxColor: Long,
    val checkedBorderColor: Long,
    val uncheckedBorderColor: Long,
    val disabledBorderColor: Long,
    val disabledIndeterminateBorderColor: Long
)

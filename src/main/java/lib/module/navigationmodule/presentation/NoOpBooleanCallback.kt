/*
 * Boolean callback that does nothing with the value it receives.
 */
package lib.module.navigationmodule.presentation

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}

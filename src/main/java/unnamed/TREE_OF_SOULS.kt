/*
 * Lets callers hold one LoggerTree that stands for the whole FOREST, passing arguments unchanged
 * to each tree in FOREST's iteration order; an empty FOREST makes every call a no-op.
 */
package unnamed

import com.zenderio.toolkit.kotlin.Logger.FOREST
import com.zenderio.toolkit.kotlin.Logger.LoggerTree

/** Forwards every log call to each tree in [FOREST]. */
object TREE_OF_SOULS : LoggerTree() {
    /**
     * The spread operator re-expands args, so each tree receives the original format arguments and
     * not one array argument.
     */
    override fun v(e: Throwable?, message: String, vararg args: Any) {
        FOREST.forEach { it.v(e, message, *args) }
    }
    override fun d(e: Throwable?, message: String, vararg args: Any) {
        FOREST.forEach { it.d(e, message, *args) }
    }
    override fun i(e: Throwable?, message: String, vararg args: Any) {
        FOREST.forEach { it.i(e, message, *args) }
    }
    override fun w(e: Throwable?, message: String, vararg args: Any) {
        FOREST.forEach { it.w(e, message, *args) }
    }
    override fun e(e: Throwable?, message: String, vararg args: Any) {
        FOREST.forEach { it.e(e, message, *args) }
    }
    /**
     * The raw log entry point is forwarded too, with priority, tag and throwable unchanged.
     */
    override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
        FOREST.forEach { it.log(priority, tag, message, e) }
    }
}

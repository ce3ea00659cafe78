/*
 * Forwards logging calls through one object. Planted trees join the shared FOREST. Each level
 * method hands its throwable, message and arguments to TREE_OF_SOULS. tag wraps that same
 * forwarding in a one-off tree that replaces the tag.
 */
package unnamed

import com.zenderio.toolkit.kotlin.Logger.FOREST
import com.zenderio.toolkit.kotlin.Logger.LoggerTree

/** The app's logger: every call goes to each tree planted with [plantLogTree]. */
object Logger {

    fun plantLogTree(tree: LoggerTree) {
        // Trees planted here stay in FOREST, because nothing in this object removes them.
        FOREST.add(tree)
    }

    /** A tree for one call: its entry reaches every planted tree under [tag]. */
    fun tag(tag: String): LoggerTree {
        // Copied into a local because the override's own tag parameter shadows the name. The tag
        // passed to log is ignored in favour of this one.
        val tagged = tag
        return object : LoggerTree() {
            override fun log(priority: Int, tag: String?, message: String, e: Throwable?) {
                TREE_OF_SOULS.log(priority, tagged, message, e)
            }
        }
    }

    fun v(e: Throwable?, message: String, vararg args: Any) = TREE_OF_SOULS.v(e, message, *args)
    fun d(e: Throwable?, message: String, vararg args: Any) = TREE_OF_SOULS.d(e, message, *args)
    fun i(e: Throwable?, message: String, vararg args: Any) = TREE_OF_SOULS.i(e, message, *args)
    fun w(e: Throwable?, message: String, vararg args: Any) = TREE_OF_SOULS.w(e, message, *args)
    fun e(e: Throwable?, message: String, vararg args: Any) = TREE_OF_SOULS.e(e, message, *args)

    /**
     * These forms take no throwable and pass null in its place.
     */
    fun v(message: String, vararg args: Any) = TREE_OF_SOULS.v(null, message, *args)
    fun d(message: String, vararg args: Any) = TREE_OF_SOULS.d(null, message, *args)
    fun i(message: String, vararg args: Any) = TREE_OF_SOULS.i(null, message, *args)
    fun w(message: String, vararg args: Any) = TREE_OF_SOULS.w(null, message, *args)
    fun e(message: String, vararg args: Any) = TREE_OF_SOULS.e(null, message, *args)
}

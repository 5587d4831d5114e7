package io.dcloud.uts

/**
 * Stand-in for the uni-app runtime's array and number helpers (the runtime is not served):
 * JavaScript's array with includes, which compares numbers by value as JavaScript does.
 */
class UTSArray<T>(items: List<T>) : ArrayList<T>(items) {
    fun includes(item: Any?): Boolean = any { it == item || (it is Number && item is Number && numberEquals(it, item)) }
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.toList())

/** JavaScript's == on two numbers: 10086 and 10086.0 are equal. */
fun numberEquals(a: Number?, b: Number?): Boolean = a != null && b != null && a.toDouble() == b.toDouble()

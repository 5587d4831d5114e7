package io.dcloud.uts

import org.json.JSONObject

/**
 * Stand-in for the uni-app runtime's base of objects handed to JavaScript (the runtime is not
 * served): it reads as the JSON of its properties, as JavaScript receives it.
 */
open class UTSObject {
    override fun toString(): String {
        val json = JSONObject()
        var type: Class<*>? = javaClass
        while (type != null && type != UTSObject::class.java) {
            for (field in type.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                json.put(field.name, field.get(this))
            }
            type = type.superclass
        }
        return json.toString()
    }
}

/** Stand-in for the uni-app runtime's mark of a property that JavaScript always gets. */
annotation class JsonNotNull

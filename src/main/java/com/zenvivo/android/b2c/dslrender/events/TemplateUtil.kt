/*
 * Finds and fills ${key} placeholders: keys are pulled out with one regex and then each is
 * substituted from a LiveData map, leaving unresolved placeholders as they are.
 */
package com.zenvivo.android.b2c.dslrender.events

import androidx.lifecycle.MutableLiveData

import com.zenvivo.android.b2c.dslrender.Logger

object TemplateUtil {
    /**
     * A key is one or more characters other than '}', so "${}" is not a placeholder and "${a}b}"
     * yields the key "a".
     */
    private const val TEMPLATE_STRING = "\\$\\{([^}]+)\\}"
    private val TEMPLATE_REGEX = Regex(TEMPLATE_STRING)// ${key}

    fun isTemplateString(template: String): Boolean {
        return TEMPLATE_REGEX.containsMatchIn(template)
    }

    fun getTemplateVariables(template: String): List<String> {
        // Duplicates are kept in order of appearance, e.g. "${a}-${a}" gives [a, a].
        return TEMPLATE_REGEX.findAll(template).map { it.groupValues[1] }.toList()
    }

    fun replaceTemplateVariable(template: String, variableKey: String, variableValue: String): String {
        var result = template
        // Every occurrence of the key is replaced; the key is escaped so regex symbols in it match
        // literally, and the value is escaped so a "$1" in it is inserted as text rather than a
        // group reference.
        result = Regex("\\$\\{${Regex.escape(variableKey)}\\}").replace(
            result,
            Regex.escapeReplacement(variableValue)
        )
        return result
    }

    /**
     * 替换模板中所有的变量
     * @param template 模板字符串
     * @param dataMap 数据map
     */
    fun replaceAllTemplateVariables(
        template: String,
        dataMap: Map<String, MutableLiveData<String>>
    ): String {
        var result = template
        val variables = getTemplateVariables(template)
        // A repeated key is fully replaced on its first pass, so later passes find nothing; keys
        // missing from the map or holding a null value are logged and stay in the text.
        variables.forEach { key ->
            dataMap[key]?.value?.let { value ->
                result = replaceTemplateVariable(result, key, value)
            } ?: Logger.w("TemplateUtil", "replaceAllTemplateVariables: variable not found in dataMap,key=$key")
        }
        return result
    }
}

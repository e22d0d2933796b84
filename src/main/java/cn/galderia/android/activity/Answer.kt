/*
 * Keep-annotated data class for one answered question, whose toString returns its JSON form
 * through toJson.
 */
package cn.galderia.android.activity

import androidx.annotation.Keep
import me.hgj.jetpackmvvm.ext.util.toJson

@Keep
data class Answer(
    val qId: String, //试题id
    val userAnswer: String,
    val cId: Int? = 0,//课程id
    val examLevel: Int? = 0,
    val qnId: Int? = 0
) {
    override fun toString(): String {
        return this.toJson()
    }

}

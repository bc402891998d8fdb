// Stand-in for the host's page URLs.
package com.yymobile.core

object Urls {
    val PERSON_TASK_LIST: String = "https://web.example.com/task/list"
}

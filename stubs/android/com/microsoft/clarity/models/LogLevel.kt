// Stand-in for Microsoft Clarity's LogLevel (com.microsoft.clarity.models), which the registry does not
// serve.
package com.microsoft.clarity.models

enum class LogLevel { Verbose }

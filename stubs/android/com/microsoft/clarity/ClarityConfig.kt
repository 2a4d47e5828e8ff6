// Stand-in for Microsoft Clarity's ClarityConfig (com.microsoft.clarity), which the registry does not
// serve: the project, user and log level a session is started with.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig(
    val projectId: String,
    val userId: String?,
    val logLevel: LogLevel,
)

/*
 * OkHttp interceptor that sets JSON Accept and Content-Type headers on each outgoing request,
 * keeping any value the caller already set.
 */
package com.nornera.app.norbetra.common.server.retrofit2

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AddHeadersInterceptor : Interceptor {

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val builder = request.newBuilder()
		addHeaderIfNull(request, builder, "Accept", "application/json")
		addHeaderIfNull(request, builder, "Content-Type", "application/json")
		return chain.proceed(builder.build())
	}

	private fun addHeaderIfNull(request: Request, builder: Request.Builder, headerName: String, headerValue: String) {
		// The check reads the original request, not the builder, so a header set explicitly is
		// kept and never gets a second value from addHeader.
		if (request.header(headerName) == null) {
			builder.addHeader(headerName, headerValue)
		}
	}
}

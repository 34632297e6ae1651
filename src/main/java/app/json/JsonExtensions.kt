package app.json

// Typed parsing through the JsonConverter, with the target type taken from the call.

inline fun <reified T> JsonConverter.fromJson(json: String): T? = fromJson(json, T::class.java)

inline fun <reified T> String.fromJson(converter: JsonConverter): T? = converter.fromJson(this)

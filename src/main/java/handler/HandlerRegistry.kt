package handler

object HandlerRegistry {
    val handlers = mutableListOf<DefaultHandler>()
}

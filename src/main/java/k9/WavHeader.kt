package k9

/** The 44-byte RIFF/WAVE header of [pcmBytes] bytes of little-endian PCM. */
fun wavHeader(pcmBytes: Long, channels: Int, sampleRate: Int, bitsPerSample: Int): ByteArray {
    val blockAlign = channels * bitsPerSample / 8
    val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
    header.put("RIFF".toByteArray()).putInt((36 + pcmBytes).toInt()).put("WAVE".toByteArray())
    header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
    header.putInt(sampleRate).putInt(sampleRate * blockAlign).putShort(blockAlign.toShort()).putShort(bitsPerSample.toShort())
    header.put("data".toByteArray()).putInt(pcmBytes.toInt())
    return header.array()
}

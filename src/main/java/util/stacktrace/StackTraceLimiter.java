/*
 * Shortens a stack trace to at most maxFrames entries by keeping its head and tail and dropping
 * the middle.
 */
package util.stacktrace;

/**
 * 单纯截取中间
 */
public class StackTraceLimiter implements StackTraceTransformer{

    public final int maxFrames;  //最大行数

    public StackTraceLimiter(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] frames) {

        //frames为原始栈帧，maxFrames为想要记录的行数
        //没超出，直接返回
        if (frames.length <= maxFrames)
            return frames;

        //取一半最大行数
        final int endFrameLen = maxFrames / 2;  //尾部截取量
        // An odd limit gives the head the extra frame. With maxFrames 5 and 12 frames, frames 0–2
        // and 10–11 are kept.
        final int startFrameLen = maxFrames - endFrameLen; //头部截取量
        //截取结果
        final StackTraceElement[] limit = new StackTraceElement[maxFrames];

        System.arraycopy(frames, 0, limit, 0, startFrameLen);
        System.arraycopy(frames, frames.length - endFrameLen, limit,
                startFrameLen, endFrameLen);

        return limit;
    }


}

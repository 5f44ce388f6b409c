// Stand-in for the library TAndroidLame (com.naman14.androidlame), which is not served here,
// with only the members the app calls. The native LAME is replaced by the pure-Java port jump3r:
// 16-bit PCM in, real MP3 frames out. The output keeps the input's sample rate.
package com.naman14.androidlame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class AndroidLame {

    private final LameEncoder encoder;
    private final int channels;

    AndroidLame(LameBuilder b) {
        channels = b.outChannels == 1 ? 1 : 2;
        encoder = new LameEncoder(new AudioFormat(b.inSampleRate, 16, channels, true, false), b.outBitrate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                LameEncoder.QUALITY_MIDDLE, false);
    }

    /**
     * Encodes samples of the left (and, for two channels, right) buffer into mp3buf and returns
     * the number of MP3 bytes written there.
     */
    public int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        for (int i = 0, p = 0; i < samples; i++) {
            for (int c = 0; c < channels; c++) {
                short s = c == 0 ? bufferLeft[i] : bufferRight[i];
                pcm[p++] = (byte) s;
                pcm[p++] = (byte) (s >> 8);
            }
        }
        int step = encoder.getPCMBufferSize();
        int written = 0;
        byte[] out = new byte[encoder.getMP3BufferSize()];
        for (int off = 0; off < pcm.length; off += step) {
            int n = encoder.encodeBuffer(pcm, off, Math.min(step, pcm.length - off), out);
            // If mp3buf is too small, System.arraycopy throws here. LAME's encoder instead returns
            // a negative count.
            System.arraycopy(out, 0, mp3buf, written, n);
            written += n;
        }
        return written;
    }

    /** Writes the last frames into mp3buf and returns their byte count. */
    public int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public void close() {
        encoder.close();
    }
}

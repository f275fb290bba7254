/*
 * Helpers over the segmented BodyBuffer. One reads a line ending at a known '\n' index. The other
 * matches buffered bytes against an Options trie without consuming them. HEX_DIGITS holds the
 * lowercase hex digit bytes.
 */
package io.buffer.util;

import checks.ArgChecks;

import buffer.BodyBuffer;
import buffer.Options;
import buffer.Segment;

import kotlin.text.Charsets;

public abstract class BufferKt {
    public static final byte[] HEX_DIGITS;

    static {
        HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);
    }

    /**
     * newline is the index of a '\n' in the buffer. The bytes before it are returned and the
     * terminator is consumed. For "ab\r\n" with newline 3, index 2 is '\r', so two bytes are read
     * and two are skipped. For "ab\n" with newline 2, two bytes are read and one is skipped.
     */
    public static final String readUtf8Line(BodyBuffer buffer, long newline) {
        // The guard keeps getByte from being called with -1 when the line is empty at the buffer's
        // start.
        if (newline > 0L) {
            long crPosition = newline - 1L;
            // A preceding '\r' is dropped together with the '\n'.
            if (buffer.getByte(crPosition) == (byte) 13) {
                String str = buffer.readString(crPosition, Charsets.UTF_8);
                buffer.skip(2L);
                return str;
            }
        }
        String str = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return str;
    }

    // Walks the options trie over the buffered bytes; returns the matched option index,
    // -1 when nothing matches, or -2 when the buffer ends before a decision when selectTruncated is set.
    public static final int select(BodyBuffer buffer, Options options, boolean selectTruncated) {
        ArgChecks.checkNotNullParameter(options, "options");
        // Segments form a circular list starting at head. Coming back to head means every buffered
        // byte has been seen, and segment is then set to null.
        Segment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            int triePos = 0;
            int prefixIndex = -1;
            navigate: while (true) {
                int nextTriePos = triePos + 1;
                // Each trie node starts with two ints: a kind and a prefix index, where -1 means
                // no option ends here. A negative kind -n is a scan node whose n literal bytes
                // must all match. A kind n of 0 or more is a select node with n candidate bytes
                // followed by n next steps.
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[nextTriePos];
                if (possiblePrefixIndex != -1) {
                    // The last non-negative prefix index seen is the longest option already
                    // matched, and it is returned when matching stops early.
                    prefixIndex = possiblePrefixIndex;
                }
                if (segment == null) {
                    // The data ran out exactly at a node boundary, so the outcome is treated as
                    // truncated.
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // For example, with a kind of -3 and triePos 10, the literal bytes are at 10
                    // to 12 and the next step is at 13.
                    int trieLimit = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int value = data[pos] & 0xff;
                        int scanPos = triePos + 1;
                        if (value != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = scanPos == trieLimit;
                        if (nextPos == limit) {
                            ArgChecks.checkNotNull(segment);
                            segment = segment.next;
                            ArgChecks.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Wrapping to head in the middle of a literal means the buffer ended
                            // before the match was decided. At the literal's last byte, the match
                            // still counts and only further reading is blocked.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[scanPos];
                            break;
                        }
                        pos = nextPos;
                        triePos = scanPos;
                    }
                } else {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int selectLimit = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectLimit) {
                            return prefixIndex;
                        }
                        if (value == trie[triePos]) {
                            // Next steps sit in a parallel run after the candidates. With
                            // scanOrSelect 2 and candidates at 10 and 11, a match on trie[11]
                            // takes trie[13].
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                ArgChecks.checkNotNull(segment);
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is the matched option's index.
                if (nextStep >= 0) {
                    return nextStep;
                }
                // A negative step names the next node's trie position, so -7 continues at index 7.
                triePos = -nextStep;
                pos = nextPos;
            }
            // With selectTruncated the caller learns that more data could change the result.
            // Without it the longest prefix match found so far is returned.
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer matches nothing. It gives -1, or -2 when truncation is reported.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}

/*
 * Decodes subtitle bytes with the wrapped SubtitleParser, always parsing from offset 0 for length
 * bytes. When finished is true, the parser is reset before parsing.
 */
package cues.cache;

import subtitle.SubtitleDecoder;
import subtitle.SubtitleOutput;
import subtitle.SubtitleParser;

final class CueDecoder extends SubtitleDecoder {

  private final SubtitleParser parser;

  public CueDecoder(String name, SubtitleParser parser) {
    this.parser = parser;
  }

  @Override
  protected final SubtitleOutput decode(byte[] data, int length, boolean finished) {
    if (finished) {
      parser.reset();
    }
    return parser.parse(data, 0, length);
  }
}

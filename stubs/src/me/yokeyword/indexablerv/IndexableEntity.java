/*
 * Stand-in for the indexed-list library's entity type, which is not served at a version the code
 * can call. An item that names the text it is indexed by; IndexableAdapter files it under that
 * text's first letter (the pinyin initial for Chinese).
 */
package me.yokeyword.indexablerv;

/**
 * Only the getter is declared here; the library's interface also has setFieldIndexBy and
 * setFieldPinyinIndexBy.
 */
public interface IndexableEntity {
    String getFieldIndexBy();
}

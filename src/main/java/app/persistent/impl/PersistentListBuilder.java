package app.persistent.impl;

/**
 * The mutable list that PersistentList.builder() returns (changes collected in place, then built
 * into a new PersistentList); only the type is named by the files here.
 */
public interface PersistentListBuilder extends java.util.List {
}

package app.persistent.impl;

import app.persistent.PersistentList;

import kotlin.collections.AbstractList;

/**
 * The read-only list that PersistentListSubList views (its size and elements); the list kinds
 * that extend it add the change operations of PersistentList.
 */
public abstract class BasePersistentList extends AbstractList implements PersistentList {
}

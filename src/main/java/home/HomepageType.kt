package home

/**
 * Which homepage a home state was built for. PRIMARY and SECONDARY show one column of modules
 * (SingleSection); MULTIPLE shows the configured homepages in a pager (MultiSection).
 */
enum class HomepageType {
    PRIMARY,
    SECONDARY,
    MULTIPLE,
}

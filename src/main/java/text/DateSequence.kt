package text

/** Text that holds a date. */
interface DateSequence : CharSequence

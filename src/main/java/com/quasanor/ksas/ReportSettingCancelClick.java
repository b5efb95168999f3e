package com.quasanor.ksas;

/** Cancel of the w026 question, as PageCache$4: the report stays unsent. */
class PageCache$9 extends PageCache$4 {
    PageCache$9(PageCache outer_instance) {
        super(outer_instance);
    }
}

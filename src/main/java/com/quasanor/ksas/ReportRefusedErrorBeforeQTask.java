package com.quasanor.ksas;

/** The machine session has ended before Android Q: the same as PageCache$12$1$1$1$1. */
class PageCache$12$1$1$1$2 extends PageCache$12$1$1$1$1 {
    PageCache$12$1$1$1$2(PageCache$12$1$1$1 outer_instance) {
        super(outer_instance);
    }
}

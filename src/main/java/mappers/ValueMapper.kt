package mappers

/** Maps input data of one type to another before it is fetched; registered by type. */
interface ValueMapper

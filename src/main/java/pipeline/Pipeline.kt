package pipeline

/** An item passing through a pipeline's stages. */
interface PipelineItem

/** A stage of a pipeline. */
interface PipelineStage
